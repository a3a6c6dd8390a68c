/*
 * What a menu item runs; MainUI calls execute when its item is fired.
 */
package app.game;

public interface MenuAction {
   void execute();
}
