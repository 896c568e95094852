/*
 * Picks one of ten fixed umpire calls and pitch results at random per call, as line-broken text or
 * as HTML with <BR> between words.
 */
package com.fenrotia;

import java.util.ArrayList;
import java.util.Random;

public class RefChoices {
  private ArrayList<String> choices = new ArrayList<String>();

  public RefChoices(){
    choices.add("called strike");
    choices.add("swinging strike");
    choices.add("ball high");
    choices.add("foul ball");
    choices.add("catcher inter ference");
    choices.add("wild pitch");
    choices.add("passed ball");
    choices.add("ball low");
    choices.add("ball inside");
    choices.add("ball outside");
  }

  public String getHTMLChoice() {
    Random rgen = new Random();  // Random number generator
    int i = rgen.nextInt(choices.size());
    String s = "<HTML>" + choices.get(i) + "</HTML>";
    // replaceAll treats its first argument as a regex, but a single space matches only spaces, so
    // "wild pitch" yields "<HTML>wild<BR>pitch</HTML>".
    s = s.replaceAll(" ", "<BR>");
    return s;
 }

 public String getChoice() {
   Random rgen = new Random();  // Random number generator
   int i = rgen.nextInt(choices.size());
   return choices.get(i).replaceAll(" ", "\n");
 }
}
