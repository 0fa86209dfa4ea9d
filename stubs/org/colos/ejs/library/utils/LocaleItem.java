// Stand-in for the EJS runtime: a locale chosen by its name.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  public Locale getLocale() { return locale; }

  /** The item for a name such as "es" or "es_ES". */
  public static LocaleItem getLocaleItem(String name) {
    String[] parts = name.split("_");
    return new LocaleItem(new Locale(parts[0], parts.length > 1 ? parts[1] : ""));
  }
}
