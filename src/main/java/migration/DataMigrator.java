/*
 * Reads the saved star counts per category and the learned categories from the local database,
 * each through a new repository over the same Context, and answers a Flutter call once with a map
 * under the keys stars and learned.
 */
package migration;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import database.LearnedRepository;
import database.StarsRepository;
import io.flutter.plugin.common.MethodChannel;

/** Entrega ao lado Flutter o progresso salvo pelo app nativo antigo. */
public final class DataMigrator {

    private final Context context;

    public DataMigrator(Context context) {
        this.context = context;
    }

    public void migrate(MethodChannel.Result result) {
        Map<String, Object> data = new HashMap<>();
        data.put("stars", new StarsRepository(context).getStarCounts());
        data.put("learned", new LearnedRepository(context).getLearnedCategories());
        result.success(data);
    }
}
