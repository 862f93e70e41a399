package com.ellenia.direto;

import static com.ellenia.direto.AddressTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.model.dao.CartDao;
import com.ellenia.theReefLoungeBurger.R;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A store that takes only scheduled orders: the menu's address line asks for the address, then a day and hour of the stand-in's; the cart keeps them. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

  /** "MINHA RUA", the street, its number: the address screen's answer. */
  static void street(AddressActivity address) throws Exception {
    Screen.tap(address, "MINHA RUA");
    type(address, R.id.address, "Avenida Jamaris");
    address.findViewById(R.id.address_button).performClick();
    Screen.tap(address, "Avenida Jamaris - Moema");
    Screen.await(() -> address.findViewById(R.id.number) != null && address.findViewById(R.id.number).isShown());
    type(address, R.id.number, "300");
    address.findViewById(R.id.next_button).performClick();
  }

  /** Taps the cell of the scheduler's list that shows the text, scrolling the list sideways as a person would. */
  static void tapCell(Activity scheduler, int list, String text) throws InterruptedException {
    RecyclerView cells = scheduler.findViewById(list);
    View[] cell = new View[1];
    assertTrue("no " + text + " cell: " + Screen.texts(scheduler), Screen.await(() -> {
      for (int i = 0; i < cells.getChildCount(); i++) {
        View row = cells.getChildAt(i);
        if (row instanceof ViewGroup && rowShows((ViewGroup) row, text)) cell[0] = row;
      }
      if (cell[0] == null) cells.scrollBy(cells.getWidth() / 2, 0);
      return cell[0] != null;
    }));
    cell[0].findViewById(R.id.scheduleCell).performClick();
  }

  private static boolean rowShows(ViewGroup row, String text) {
    for (int i = 0; i < row.getChildCount(); i++) {
      View v = row.getChildAt(i);
      if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
      if (v instanceof ViewGroup && rowShows((ViewGroup) v, text)) return true;
    }
    return false;
  }

  @Test
  public void aDayAndHourPickedStayWithTheCart() throws Exception {
    Backend.start();
    MainActivity main = AddressTest.launch();
    Screen.tap(main, "Entrega");
    AddressActivity first = Screen.next(main);
    street(first);
    StoreActivity store = Screen.next(first);
    Screen.tap(store, "Avenida Jamaris, 300 - Moema"); // the address chosen at the start is the cart's; its line asks for the schedule
    Activity scheduler = Screen.next(store);
    if (scheduler instanceof AddressActivity) { // the line confirms the address first
      street((AddressActivity) scheduler);
      Activity again = scheduler;
      assertTrue("the address screen does not answer", Screen.await(again::isFinishing));
      shadowOf(store).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
      scheduler = Screen.next(store);
    }
    LocalDate day = LocalDate.now(ZoneId.of("America/Sao_Paulo")).plusDays(3);
    String[] months = {"jan", "fev", "mar", "abr", "mai", "jun", "jul", "ago", "set", "out", "nov", "dez"};
    tapCell(scheduler, R.id.schedule_date_recyclerview, day.getDayOfMonth() + " " + months[day.getMonthValue() - 1]);
    tapCell(scheduler, R.id.schedule_hour_recyclerview, "18:00");
    Screen.tap(scheduler, "Confirmar horário");
    assertTrue("the scheduler does not answer", Screen.await(scheduler::isFinishing));
    shadowOf(store).receiveResult(scheduler.getIntent(), shadowOf(scheduler).getResultCode(), shadowOf(scheduler).getResultIntent());
    CartDao carts = DeliveryApplication.Companion.getInstance().getDatabase().getCartDao();
    Calendar scheduled = Calendar.getInstance();
    assertTrue("the cart keeps no schedule", Screen.await(() -> {
      try {
        Long at = Executors.newSingleThreadExecutor().submit(() -> carts.getAllCarts().get(0).getScheduledTimestamp()).get();
        if (at != null) scheduled.setTimeInMillis(at);
        return at != null && at > 0;
      } catch (Exception e) {
        return false;
      }
    }));
    assertEquals(day.toString() + " 18:00", String.format("%tF %<tR", scheduled));
    assertTrue("the menu does not show the schedule: " + Screen.texts(store),
        Screen.await(() -> Screen.texts(store).stream().anyMatch(t -> t.startsWith("Entrega") && t.contains("às 18:00"))));
  }
}
