// Stand-in for Flutter's engine.
package io.flutter.embedding.engine;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
  private final DartExecutor dartExecutor = new DartExecutor();
  private final List<Object> plugins = new ArrayList<>();

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  /**
   * Flutter's engine returns a PluginRegistry here, not a list.
   */
  public List<Object> getPlugins() {
    return plugins;
  }
}
