// Stand-in for Flutter's messenger, playing the Dart side: a call sent on a channel's name
// reaches the handler set on that channel, which replies to the sender.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
  private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

  void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
    handlers.put(channel, handler);
  }

  public void send(String channel, MethodCall call, MethodChannel.Result reply) {
    // Calls the handler at once with the call object, while Flutter passes encoded bytes between
    // the sides.
    handlers.get(channel).onMethodCall(call, reply);
  }
}
