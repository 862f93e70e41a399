package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.fragments.ItemErrorDialogFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A new user on a phone of 360 by 740 dp, drawn with real fonts, goes by touch from the launcher: the address screen's
 * zip-code tab, "Retirada", "Agora não", a store, its tabs (promotions, the empty cart, sign-in and sign-up), an item's
 * options and its add button, and the cart with the item. On each screen every text and control has a size, lies on the
 * screen (or in a list that scrolls to it), lies on no other, and a touch at a control's centre reaches that control.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest {
  private BackendServer backend;

  @After
  public void stop() {
    if (backend != null) backend.stop();
  }

  @Test
  public void everyScreenWithinReachIsUsableByTouch() throws Exception {
    backend = Backend.start();
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    usable(main.getWindow(), "The Reef Lounge Burger", "Entrega", "Retirada");
    touch(main.getWindow(), "Entrega");
    Activity address = Screen.next(main);
    touch(address.getWindow(), "CEP");
    usable(address.getWindow(), "Próximo", "MEUS ENDEREÇOS");
    address.finish();

    touch(main.getWindow(), "Retirada");
    Activity list = Screen.next(main);
    usable(list.getWindow(), "Agora não", "Permitir localização");
    touch(list.getWindow(), "Agora não");
    usable(list.getWindow(), "The Reef Lounge Burger - Pinheiros");
    touch(list.getWindow(), "The Reef Lounge Burger - Pinheiros");
    FragmentActivity store = Screen.next(list);
    usable(store.getWindow(), "The Reef Lounge Burger - Pinheiros", "Aberto até 00h00", "Reef Classic", "R$ 32,90");
    touch(store.getWindow(), "Promoções");
    usable(store.getWindow(), "Clube Reef", "Ver detalhes do programa");
    touch(store.getWindow(), "Carrinho");
    usable(store.getWindow(), "Adicionar mais itens");
    touch(store.getWindow(), "Entrar");
    usable(store.getWindow(), "Recuperar senha", "Cadastrar");
    touch(store.getWindow(), "Cadastrar");
    usable(store.getWindow(), "Li e aceito os termosTermos de uso");

    touch(store.getWindow(), "Cardápio");
    touch(store.getWindow(), "Reef Classic");
    FragmentActivity options = Screen.next(store);
    usable(options.getWindow(), "Ponto da carne", "Mal passado", "Adicionar • R$ 32,90");
    touch(options.getWindow(), "Mal passado");
    touch(options.getWindow(), "Adicionar • R$ 32,90");
    ItemErrorDialogFragment[] asked = new ItemErrorDialogFragment[1];
    Screen.await(() -> options.isFinishing() || (asked[0] = Screen.fragment(options, ItemErrorDialogFragment.class)) != null && asked[0].getDialog() != null);
    if (asked[0] != null) {
      usable(asked[0].getDialog().getWindow(), "Prefiro retirar");
      touch(asked[0].getDialog().getWindow(), "Prefiro retirar");
    }
    assertTrue("the item is not added: " + Screen.texts(options), Screen.await(options::isFinishing));
    shadowOf(store).receiveResult(options.getIntent(), shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
    touch(store.getWindow(), "Carrinho (1)");
    usable(store.getWindow(), "1x Reef Classic", "Próximo");
  }

  /** Waits for the texts, then checks every text and control of the window as it is drawn (animations run out). */
  private static void usable(Window window, String... texts) throws Exception {
    assertTrue("not shown: " + Screen.texts(window), Screen.shows(window, texts));
    View root = window.getDecorView();
    Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    for (int frame = 0; frame < 30; frame++) { // the screen drawn for a second, so that scrolling pagers settle
      root.draw(new Canvas(screen));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
    }
    List<String> faults = new ArrayList<>();
    List<View> leaves = new ArrayList<>();
    check(window.getDecorView(), window.getDecorView(), faults, leaves);
    for (int i = 0; i < leaves.size(); i++) {
      for (int j = i + 1; j < leaves.size(); j++) {
        if (list(leaves.get(i)) == list(leaves.get(j)) && Rect.intersects(place(leaves.get(i)), place(leaves.get(j)))) {
          faults.add(describe(leaves.get(i)) + " and " + describe(leaves.get(j)) + " lie on top of each other");
        }
      }
    }
    assertEquals("faults on a screen showing " + Screen.texts(window), new ArrayList<String>(), faults);
  }

  private static void check(View root, View view, List<String> faults, List<View> leaves) {
    if (view.getVisibility() != View.VISIBLE) return;
    String word = word(view);
    boolean leaf = !(view instanceof ViewGroup) && view.getWidth() > 0 && view.getHeight() > 0 && (word != null || view.isClickable());
    if (leaf && !hidden(root, view)) {
      Rect seen = new Rect(place(view));
      clip(view, seen);
      if (seen.equals(place(view))) leaves.add(view);
    }
    if (word != null && (view.isClickable() || view instanceof TextView)) {
      Rect place = place(view);
      Rect seen = new Rect(place);
      boolean scrolled = clip(view, seen);
      if (view.getWidth() == 0 || view.getHeight() == 0) {
        faults.add("\"" + word + "\" is " + view.getWidth() + "x" + view.getHeight() + " px");
      } else if (!seen.equals(place) && !scrolled) {
        faults.add("\"" + word + "\" at " + place + " is cut to " + seen);
      } else if (view.isClickable() && seen.equals(place) && !reaches(root, view) && !hidden(root, view) && list(view) == null) {
        faults.add("\"" + word + "\" at " + place + " is covered by " + describe(target(root, place.centerX(), place.centerY())));
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(root, ((ViewGroup) view).getChildAt(i), faults, leaves);
    }
  }

  /** The view's own words: its text, else its description, else null. */
  private static String word(View view) {
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) return ((TextView) view).getText().toString();
    return view.getContentDescription() != null && view.getContentDescription().length() > 0 ? view.getContentDescription().toString() : null;
  }

  private static Rect place(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
  }

  /** Cuts the rectangle to each parent's bounds; true when a parent that scrolls (a list, a pager, tabs) cut it. */
  private static boolean clip(View view, Rect rect) {
    boolean scrolled = false;
    for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
      View p = (View) parent;
      Rect before = new Rect(rect);
      if (!rect.intersect(place(p))) rect.setEmpty();
      if (!rect.equals(before) && scrolls(p)) scrolled = true;
    }
    return scrolled;
  }

  /** The nearest parent that scrolls the view up or down (a list that brings it out from under a bar), if any. */
  private static View list(View view) {
    for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
      if (((View) p).canScrollVertically(1) || ((View) p).canScrollVertically(-1)) return (View) p;
    }
    return null;
  }

  private static boolean scrolls(View view) {
    return view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1)
        || view.canScrollHorizontally(-1) || view instanceof androidx.viewpager.widget.ViewPager;
  }

  /** Whether a touch at the view's centre goes to the view (or to a control inside it). */
  private static boolean reaches(View root, View view) {
    Rect place = place(view);
    for (View t = target(root, place.centerX(), place.centerY()); t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
      if (t == view) return true;
    }
    return false;
  }

  /** Whether what takes the touch at the view's centre paints over it (the app hides it there on purpose, as the menu's tabs behind its bar). */
  private static boolean hidden(View root, View view) {
    Rect place = place(view);
    for (View t = target(root, place.centerX(), place.centerY()); t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
      if (t.getBackground() != null && t.getBackground().getOpacity() == PixelFormat.OPAQUE && place(t).contains(place)) return true;
      if (t instanceof ViewGroup && isAncestor((ViewGroup) t, view)) return false;
    }
    return false;
  }

  private static boolean isAncestor(ViewGroup group, View view) {
    for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == group) return true;
    return false;
  }

  /** The view that takes a touch at the point, as ViewGroup hands it on: the last drawn child there that takes touches. */
  private static View target(View view, int x, int y) {
    if (view.getVisibility() != View.VISIBLE || !place(view).contains(x, y)) return null;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      List<View> children = new ArrayList<>();
      for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
      children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
      for (int i = children.size() - 1; i >= 0; i--) {
        View found = target(children.get(i), x, y);
        if (found != null) return found;
      }
    }
    return view.isClickable() || view.isLongClickable() || view instanceof Toolbar ? view : null;
  }

  private static String describe(View view) {
    if (view == null) return "nothing";
    String word = word(view);
    return view.getClass().getSimpleName() + (word != null ? " \"" + word + "\"" : "");
  }

  /** Touches the control that shows the text at its centre, as a finger would; it must be on the screen and take the touch. */
  private static void touch(Window window, String text) throws Exception {
    View root = window.getDecorView();
    View[] found = new View[1];
    assertTrue("no \"" + text + "\" on screen: " + Screen.texts(window), Screen.await(() -> (found[0] = find(root, text)) != null));
    View view = found[0];
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    Rect place = place(view);
    Rect seen = new Rect(place);
    clip(view, seen);
    assertTrue("\"" + text + "\" at " + place + " is not on the screen", !place.isEmpty() && seen.equals(place));
    assertTrue("\"" + text + "\" is covered by " + describe(target(root, place.centerX(), place.centerY())), reaches(root, view));
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.centerX(), place.centerY(), 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, place.centerX(), place.centerY(), 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The shown text view with the text whose top left lies on the window (a pager's other pages lie beside it). */
  private static View find(View view, String text) {
    if (!view.isShown()) return null;
    Rect place = place(view);
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString().replace('\u00a0', ' '))
        && place.left >= 0 && place.left < view.getRootView().getWidth() && place.top < view.getRootView().getHeight()) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
