/*
 * Builds a card holding four distinct randomly drawn entries in each of four categories, offense,
 * defense, fans and refs, by drawing repeatedly from the matching choice pool and discarding
 * repeats. The lists are filled once in the constructor, and the getters and toString only read
 * them afterwards.
 */
package com.fenrotia;

import java.util.ArrayList;

public class Card {
   /**
    * Each list ends the constructor with exactly four entries in draw order, with spaces already
    * turned into line breaks by getChoice.
    */
   ArrayList<String> Offense = new ArrayList<String>();
   ArrayList<String> Defense = new ArrayList<String>();
   ArrayList<String> Refs = new ArrayList<String>();
   ArrayList<String> Fans = new ArrayList<String>();

   public Card(){
      OffenseChoices offChoices = new OffenseChoices();
      String s = offChoices.getChoice();
      Offense.add(s);
      // A draw equal to any entry already kept is thrown away and drawn again, so the loop ends
      // only because the pool offers more than four distinct strings (ten here).
      while(Offense.size() < 4){
         boolean duplicate = false;
         s = offChoices.getChoice();
         for (int i = 0; i < Offense.size(); i++) {
            if(s.equals(Offense.get(i))){
               duplicate = true;
            }
         }
         if(!duplicate){
            Offense.add(s);
         }
      }
      DefenseChoices defChoices = new DefenseChoices();
      s = defChoices.getChoice();
      Defense.add(s);
      while(Defense.size() < 4){
         boolean duplicate = false;
         s = defChoices.getChoice();
         for (int i = 0; i < Defense.size(); i++) {
            if(s.equals(Defense.get(i))){
               duplicate = true;
            }
         }
         if(!duplicate){
            Defense.add(s);
         }
      }

      FanChoices fanChoices = new FanChoices();
      s = fanChoices.getChoice();
      Fans.add(s);
      while(Fans.size() < 4){
         boolean duplicate = false;
         s = fanChoices.getChoice();
         for (int i = 0; i < Fans.size(); i++) {
            if(s.equals(Fans.get(i))){
               duplicate = true;
            }
         }
         if(!duplicate){
            Fans.add(s);
         }
      }

      RefChoices refChoices = new RefChoices();
      s = refChoices.getChoice();
      Refs.add(s);
      while(Refs.size() < 4){
         boolean duplicate = false;
         s = refChoices.getChoice();
         for (int i = 0; i < Refs.size(); i++) {
            if(s.equals(Refs.get(i))){
               duplicate = true;
            }
         }
         if(!duplicate){
            Refs.add(s);
         }
      }
   }

   /**
    * Valid indexes are 0 to 3, and anything else makes the list throw IndexOutOfBoundsException.
    */
   public String getOffense(int i) {
      return Offense.get(i);
   }

   public String getDefense(int i) {
      return Defense.get(i);
   }

   public String getFans(int i) {
      return Fans.get(i);
   }

   public String getRef(int i) {
      return Refs.get(i);
   }

   /**
    * Each heading is followed by its entries one per line, and since entries carry line breaks in
    * place of spaces, "stolen base" takes two lines.
    */
   public String toString(){
      String s = "Offense\n";

      for(int i = 0; i < Offense.size(); i++){
         s = s + Offense.get(i) + "\n";
      }

      s = s + "Defense\n";
      for(int i = 0; i < Defense.size(); i++){
         s = s + Defense.get(i) + "\n";
      }

      s = s + "Fans\n";
      for(int i = 0; i < Fans.size(); i++){
         s = s + Fans.get(i) + "\n";
      }

      s = s + "Refs\n";
      for(int i = 0; i < Refs.size(); i++){
         s = s + Refs.get(i) + "\n";
      }

      return s;
   }
}
