package com.ellenia.direto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.fragments.SearchMenuFragment;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's search: the items whose name or description hold the words, under their categories; the categories named so; no match; a category tapped shows it on the menu. */
@RunWith(RobolectricTestRunner.class)
public class SearchMenuTest {

  @Test
  public void typingFiltersTheMenusItemsAndCategories() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    assertTrue(Screen.shows(store, "Reef Classic"));
    shadowOf(store).clickMenuItem(R.id.search);
    FragmentActivity search = Screen.next(store);
    SearchMenuFragment fragment = Screen.fragment(search, SearchMenuFragment.class);
    assertTrue("the categories are not listed: " + Screen.texts(search), Screen.shows(search, "Categorias", "Burgers", "Sobremesas"));
    Screen.type(fragment, R.id.searchBar, "queijo");
    assertTrue("the items are not found: " + Screen.texts(search), Screen.shows(search, "Itens", "Burgers", "Reef Classic", "Lounge Veggie"));
    assertFalse(Screen.texts(search).contains("Surf & Turf"));
    Screen.type(fragment, R.id.searchBar, "bebida");
    assertTrue("the category is not found: " + Screen.texts(search), Screen.shows(search, "Categorias", "Bebidas"));
    assertFalse(Screen.texts(search).contains("Reef Classic"));
    Screen.type(fragment, R.id.searchBar, "sushi");
    assertTrue("no empty view: " + Screen.texts(search), Screen.shows(search, "Nenhum resultado para a sua busca"));
    assertFalse(Screen.texts(search).contains("Itens"));
    Screen.type(fragment, R.id.searchBar, "");
    Screen.tap(search, "Sobremesas");
    assertTrue("the category does not close the search", Screen.await(search::isFinishing));
    shadowOf(store).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    assertTrue("the menu does not show the category: " + Screen.texts(store), Screen.await(() -> Screen.texts(store).contains("Brownie com sorvete")));
  }
}
