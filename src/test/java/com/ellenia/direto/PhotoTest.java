package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import com.ellenia.direto.activities.PhotoActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.ItemOptionsActivity;
import com.ellenia.direto.fragments.PhotoFragment;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An item's photo, tapped on its options screen, opens full screen; a tap on it goes back. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

  /** A finger's tap at (x, y) of the view. */
  static void touch(View view, float x, float y) {
    long at = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  @Test
  public void anItemsPhotoOpensFullScreen() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    Screen.tap(store, "Surf & Turf");
    ItemOptionsActivity options = Screen.next(store);
    assertTrue("the item is not shown: " + Screen.texts(options), Screen.shows(options, "Adicionar • R$ 44,90"));
    touch(options.findViewById(R.id.itemRecyclerView), 100, 50); // over the photo, above the first row
    PhotoActivity photo = Screen.next(options);
    assertEquals("https://img.thereef.example/surf-and-turf.jpg", photo.getIntent().getStringExtra("image_url"));
    View image = Screen.fragment(photo, PhotoFragment.class).requireView();
    assertTrue("the photo is not shown", image instanceof ImageView && image.isShown());
    image.performClick();
    assertTrue("a tap does not go back", Screen.await(photo::isFinishing));
  }
}
