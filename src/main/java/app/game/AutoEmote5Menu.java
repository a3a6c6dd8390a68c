package app.game;

import game.main.MainUI;

import java.util.Vector;

public final class AutoEmote5Menu implements MenuAction {
   AutoEmote5Menu() {
   }

   public final void execute() {
      Vector items = new Vector();
      if (!AutoEmote5Task.running) {
         items.addElement(new MenuItem("Bật", new AutoEmote5Task(true)));
      } else {
         items.addElement(new MenuItem("Tắt", new AutoEmote5Task(false)));
      }

      items.addElement(MainUI.backItem);
      MainUI.showMenu("Auto Cảm Xúc", items);
   }
}
