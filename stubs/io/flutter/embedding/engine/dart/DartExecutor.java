// Stand-in for the Flutter embedding (io.flutter), which no registry serves and whose Dart engine
// cannot run here: the executor's messenger is the host's end of the method channels. Calls the app
// sends are kept per channel name in `sent` (the Dart module would receive them; none answers here),
// and handleMessageFromDart hands a call, as the Dart module would make it, to the handler the app
// registered for that channel name (calls without a handler are dropped).
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    public final Map<String, List<MethodCall>> sent = new HashMap<>();

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void send(String channel, MethodCall call, MethodChannel.Result reply) {
        sent.computeIfAbsent(channel, name -> new ArrayList<>()).add(call);
    }

    public void handleMessageFromDart(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler != null) {
            handler.onMethodCall(call, reply != null ? reply : () -> { });
        }
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler != null) {
            handlers.put(channel, handler);
        } else {
            handlers.remove(channel);
        }
    }

    public static class DartEntrypoint {
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint();
        }
    }
}
