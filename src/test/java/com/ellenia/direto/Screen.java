package com.ellenia.direto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What a screen or dialog shows a person, taps on it, and waiting for the app's background work to reach it. */
public final class Screen {
  private Screen() {}

  /** The visible texts of the window's views (buttons are text views too), top to bottom. */
  public static List<String> texts(Window window) {
    List<String> texts = new ArrayList<>();
    collect(window.getDecorView(), texts);
    return texts;
  }

  public static List<String> texts(Activity activity) {
    return texts(activity.getWindow());
  }

  private static void collect(View view, List<String> texts) {
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString().replace('\u00a0', ' ')); // read as a person reads it
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }

  /** Runs the main looper until the condition holds (requests run on Rx's io threads), at most 15 s. */
  public static boolean await(BooleanSupplier condition) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return true;
    }
    return false;
  }

  /** The dialog on top, once one shows. */
  public static Dialog dialog() throws InterruptedException {
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    return ShadowDialog.getLatestDialog();
  }

  /** Waits until the window shows the text, and taps the button that shows it (else the view that shows it, or its first clickable parent). */
  public static void tap(Window window, String text) throws InterruptedException {
    View[] found = new View[1];
    View root = window.getDecorView();
    if (!await(() -> (found[0] = find(root, text, true) != null ? find(root, text, true) : find(root, text, false)) != null || scroll(root))) {
      throw new AssertionError("no \"" + text + "\" on screen: " + texts(window));
    }
    View view = found[0];
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    view.performClick();
  }

  public static void tap(Activity activity, String text) throws InterruptedException {
    tap(activity.getWindow(), text);
  }

  /** Scrolls every list or scroll view that can go further down, as a person looking for a row would. */
  private static boolean scroll(View view) {
    if (!view.isShown()) return false;
    if (view.canScrollVertically(1)) view.scrollBy(0, view.getHeight() / 2);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
    }
    return false;
  }

  private static View find(View view, String text, boolean clickable) {
    if (!view.isShown()) return null;
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString().replace('\u00a0', ' '))
        && (view.isClickable() || !clickable)) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text, clickable);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Waits for the activity that the app started from this one, and starts it as Android would. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T next(Activity from) throws Exception {
    Intent[] intent = new Intent[1];
    if (!await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null)) {
      throw new AssertionError("no activity started from " + from.getClass().getSimpleName() + ": " + texts(from));
    }
    Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
    return Robolectric.buildActivity(type, intent[0]).setup().get();
  }

  /** Waits until the window has shown every one of the texts, scrolling down as a person reading it would. */
  public static boolean shows(Window window, String... wanted) throws InterruptedException {
    List<String> seen = new ArrayList<>();
    View root = window.getDecorView();
    return await(() -> seen.addAll(texts(window)) && seen.containsAll(Arrays.asList(wanted)) || scroll(root));
  }

  public static boolean shows(Activity activity, String... wanted) throws InterruptedException {
    return shows(activity.getWindow(), wanted);
  }

  /** The first fragment of the type among the activity's fragments and theirs (a screen's tabs and pages). */
  public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
    return find(activity.getSupportFragmentManager(), type);
  }

  private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
    for (Fragment f : manager.getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
      T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  /** Types into the fragment's field, as a person would. */
  public static void type(Fragment fragment, int id, String text) {
    ((TextView) fragment.requireView().findViewById(id)).setText(text);
  }
}
