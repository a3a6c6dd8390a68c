/*
 * Keeps, in order, the ids that classes register from their static initializers.
 */
package app.game;

import java.util.Vector;

public final class Static {
   public static Vector classes = new Vector();

   public static void regClass(int id) {
      classes.addElement(new Integer(id));
   }
}
