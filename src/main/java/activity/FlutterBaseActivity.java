package activity;

import io.flutter.embedding.android.FlutterActivity;

public class FlutterBaseActivity extends FlutterActivity {
}
