package app.game;

import game.main.MainUI;

import java.util.Vector;

public final class AutoEmote8Menu implements MenuAction {
   AutoEmote8Menu() {
   }

   public final void execute() {
      Vector items = new Vector();
      if (!AutoEmote8Task.running) {
         items.addElement(new MenuItem("Bật", new AutoEmote8Task(true)));
      } else {
         items.addElement(new MenuItem("Tắt", new AutoEmote8Task(false)));
      }

      items.addElement(MainUI.backItem);
      MainUI.showMenu("Auto Cảm Xúc", items);
   }
}
