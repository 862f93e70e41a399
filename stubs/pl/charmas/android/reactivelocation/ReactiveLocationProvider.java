// Stand-in for Android-ReactiveLocation (pl.charmas.android.reactivelocation), which no registry
// serves: the base of the app's DeliveryReactiveLocationProvider, holding the context its location
// observables run in.
package pl.charmas.android.reactivelocation;

import android.content.Context;

public class ReactiveLocationProvider {
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
