package com.ellenia.direto;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.ContentProvider;
import com.ellenia.direto.base.DeliveryApplication;
import org.robolectric.Robolectric;

/**
 * DeliveryApplication started as Android starts it: the manifest's content providers (Firebase's and
 * Facebook's init providers) are installed before Application.onCreate. Robolectric, the app's host here,
 * leaves that step out; robolectric.properties names this class so that every test starts the app this way.
 * The device speaks Brazilian Portuguese, as the brand's customers' phones do (prices follow the device's locale).
 */
public class HostApplication extends DeliveryApplication {
  @Override
  @SuppressWarnings("unchecked")
  public void onCreate() {
    java.util.Locale.setDefault(new java.util.Locale("pt", "BR"));
    try {
      for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
        Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
      }
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }
}
