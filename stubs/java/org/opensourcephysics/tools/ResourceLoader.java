// Stand-in for the drawing library's resource loader (no registry serves the library): images are
// looked up on the class path, then under each search path (class path, URL or folder).
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();
  private static final Map<String, ImageIcon> icons = new HashMap<>();

  public static void addAppletSearchPath(String _path) { addSearchPath(_path); }

  public static void addSearchPath(String _path) {
    if (_path != null && !searchPaths.contains(_path)) searchPaths.add(_path);
  }

  /** The image at _name, or null when it is nowhere */
  public static ImageIcon getIcon(String _name) {
    return icons.computeIfAbsent(_name, name -> {
      URL url = ResourceLoader.class.getResource(name);
      for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i) + name.replaceFirst("^/", ""));
      return url == null ? null : new ImageIcon(url);
    });
  }

  private static URL find(String _path) {
    try {
      if (_path.startsWith("/")) return ResourceLoader.class.getResource(_path);
      if (_path.contains(":")) {
        URL url = new URL(_path);
        url.openStream().close();
        return url;
      }
      File file = new File(_path);
      return file.exists() ? file.toURI().toURL() : null;
    } catch (java.io.IOException exception) {
      return null;
    }
  }
}
