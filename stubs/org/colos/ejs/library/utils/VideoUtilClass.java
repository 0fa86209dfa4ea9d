// Stand-in for the EJS runtime's video tools: a plain stand-in, no video is recorded.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
  public VideoUtilClass() { }
}
