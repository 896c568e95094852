/*
 * Picks one of nine fixed defensive outcomes at random per call, formatted either as line-broken
 * text or as HTML with <BR> between words.
 */
package com.fenrotia;

import java.util.ArrayList;
import java.util.Random;

public class DefenseChoices {
  private ArrayList<String> choices = new ArrayList<String>();

  public DefenseChoices(){
    choices.add("tag out");
    choices.add("infield fly out");
    choices.add("ground out");
    choices.add("outfield fly out");
    choices.add("double play");
    choices.add("strikeout");
    choices.add("infield error");
    choices.add("outfield error");
    choices.add("fielders collide");
  }

  public String getHTMLChoice() {
    Random rgen = new Random();  // Random number generator
    // nextInt(9) yields 0 to 8, and "tag out" becomes "<HTML>tag<BR>out</HTML>" since the tags
    // hold no spaces to replace.
    int i = rgen.nextInt(choices.size());
    String s = "<HTML>" + choices.get(i) + "</HTML>";
    s = s.replaceAll(" ", "<BR>");
    return s;
  }

  public String getChoice() {
    Random rgen = new Random();  // Random number generator
    int i = rgen.nextInt(choices.size());
    return choices.get(i).replaceAll(" ", "\n");
 }
}
