// Stand-in for Flutter's Dart executor.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor extends BinaryMessenger {
  public BinaryMessenger getBinaryMessenger() {
    // Returns itself; Flutter's returns a separate wrapper.
    return this;
  }
}
