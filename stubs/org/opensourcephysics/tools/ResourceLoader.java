// Stand-in for Open Source Physics: finds a resource under the search paths, on the class path or as a URL or file.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<>();

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  public static void addSearchPath(String path) { searchPaths.add(path); }

  /** The URL of a path such as "./_data/tiger.gif", tried under each search path and then alone; null when not found. */
  public static URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      URL url = find(path + name);
      if (url != null) return url;
    }
    return find(name);
  }

  private static URL find(String path) {
    URL url = ResourceLoader.class.getClassLoader().getResource(path.startsWith("/") ? path.substring(1) : path);
    if (url != null) return url;
    try {
      if (new File(path).isFile()) return new File(path).toURI().toURL();
      url = new URL(path);
      url.openStream().close();
      return url;
    } catch (Exception exc) {
      return null;
    }
  }
}
