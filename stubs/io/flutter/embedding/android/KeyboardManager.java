// Stand-in for the Flutter embedding (io.flutter), which no registry serves and whose Dart engine
// cannot run here: only the key-event-handled callback type that the app's MultiCallbackAdapter
// casts to.
package io.flutter.embedding.android;

public class KeyboardManager {
    public interface Responder {
        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean canHandleEvent);
        }
    }
}
