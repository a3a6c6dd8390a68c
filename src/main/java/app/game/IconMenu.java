/*
 * Shows the given items as a MainUI menu under the emoticon title.
 */
package app.game;

import game.main.MainUI;

import java.util.Vector;

public final class IconMenu {
   public static void show(Vector items) {
      MainUI.showMenu("Cảm Xúc", items);
   }
}
