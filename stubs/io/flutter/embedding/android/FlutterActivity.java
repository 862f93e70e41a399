// Stand-in for the Flutter embedding (io.flutter), which no registry serves and whose Dart engine
// cannot run here: an activity that would show a Flutter engine's UI; as no engine renders here, it
// shows an empty view. Subclasses name their engine through provideFlutterEngine or
// getCachedEngineId.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public String getCachedEngineId() {
        return null;
    }
}
