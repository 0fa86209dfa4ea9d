// Stand-in for the EJS runtime: the view that a simulation drives.
package org.colos.ejs.library;

public interface View {
  void reset();
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void update();
  void initialize();
}
