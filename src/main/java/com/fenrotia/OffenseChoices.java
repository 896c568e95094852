/*
 * Picks one of ten fixed offensive plays at random per call, with spaces turned to line breaks or,
 * for HTML, to <BR>.
 */
package com.fenrotia;

import java.util.ArrayList;
import java.util.Random;

public class OffenseChoices {
  private ArrayList<String> choices = new ArrayList<String>();

  public OffenseChoices(){
    choices.add("single");
    choices.add("double");
    choices.add("triple");
    choices.add("HR");
    choices.add("base on balls");
    choices.add("hit batter");
    choices.add("run scores");
    choices.add("stolen base");
    choices.add("batter bunts");
    choices.add("bat breaks");
  }

  public String getChoice() {
    Random rgen = new Random();  // Random number generator
    // nextInt(10) gives 0 to 9, and "base on balls" becomes "base\non\nballs", the form Card
    // compares when rejecting repeats.
    int i = rgen.nextInt(choices.size());
    return choices.get(i).replaceAll(" ", "\n");
  }

  public String getHTMLChoice() {
    Random rgen = new Random();  // Random number generator
    int i = rgen.nextInt(choices.size());
    String s = "<HTML>" + choices.get(i) + "</HTML>";
    s = s.replaceAll(" ", "<BR>");
    return s;
 }
}
