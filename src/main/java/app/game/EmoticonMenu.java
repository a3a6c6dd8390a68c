package app.game;

import java.util.Vector;

public final class EmoticonMenu implements MenuAction {
   public final void execute() {
      Vector items = new Vector();
      items.addElement(new EmoticonItem("a1", "", new AutoEmote4Menu()));
      items.addElement(new EmoticonItem("a2", "", new ToggleAutoSend()));
      items.addElement(new EmoticonItem("a3", "", new AutoEmote5Menu()));
      items.addElement(new EmoticonItem("a4", "", new AutoEmote8Menu()));
      items.addElement(new EmoticonItem("a5", "", new AutoEmote10Menu()));
      items.addElement(new EmoticonItem("a6", "", new AutoEmote9Menu()));
      items.addElement(new EmoticonItem("a7", "", new EmoticonSlot7Action()));
      items.addElement(new EmoticonItem("a8", "", new EmoticonSlot8Action()));
      items.addElement(new EmoticonItem("a9", "", new EmoticonSlot9Action()));
      items.addElement(new EmoticonItem("a10", "", new EmoticonSlot10Action()));
      items.addElement(new EmoticonItem("a11", "", new EmoticonSlot11Action()));
      items.addElement(new EmoticonItem("a12", "", new EmoticonSlot12Action()));
      IconMenu.show(items);
   }

   EmoticonMenu() {
   }
}
