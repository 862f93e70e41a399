package com.ellenia.direto.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;

/** The weekday names and times that the schedules and the items' availability show. */
public class DateHelperTest {
  private final Locale locale = Locale.getDefault();
  private final TimeZone timeZone = TimeZone.getDefault();

  @After
  public void restore() {
    Locale.setDefault(locale);
    TimeZone.setDefault(timeZone);
  }

  @Test
  public void weekdaysAreNumberedAsTheCalendarNumbersThem() {
    Locale.setDefault(new Locale("pt", "BR"));
    assertEquals("domingo", DateHelper.getWeekdayName(Calendar.SUNDAY));
    assertEquals("sábado", DateHelper.getWeekdayName(Calendar.SATURDAY));
    assertEquals("", DateHelper.getWeekdayName(9));
  }

  @Test
  public void timesAreShownOnTheDeviceClock() {
    TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
    long noonOfMay3rd2024 = 1714748400000L;
    assertEquals("12:00", DateHelper.formatTime(noonOfMay3rd2024));
    assertEquals("03/05 12:00", DateHelper.formatDayAndTime(noonOfMay3rd2024));
    assertEquals("", DateHelper.formatDayAndTime(null));
  }
}
