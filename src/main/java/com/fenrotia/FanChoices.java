/*
 * Picks one of fourteen fixed fan and advertising sightings at random per call, returned with line
 * breaks or as HTML with <BR> between words.
 */
package com.fenrotia;

import java.util.ArrayList;
import java.util.Random;

public class FanChoices {
  private ArrayList<String> choices = new ArrayList<String>();

  public FanChoices(){
    choices.add("costumed fan");
    choices.add("any team mascot");
    choices.add("fan holding sign");
    choices.add("baby fan");
    choices.add("kid with glove");
    choices.add("beer ad");
    choices.add("Gatorade cup");
    choices.add("foreign car ad");
    choices.add("domestic car ad");
    choices.add("movie ad");
    choices.add("cell phone ad");
    choices.add("fast food ad");
    choices.add("power tool ad");
    choices.add("insurance ad");
  }

  public String getHTMLChoice() {
    Random rgen = new Random();  // Random number generator
    int i = rgen.nextInt(choices.size());
    String s = "<HTML>" + choices.get(i) + "</HTML>";
    s = s.replaceAll(" ", "<BR>");
    return s;
  }

  public String getChoice() {
    // A new Random is made on each call, and nextInt(14) gives 0 to 13, so "kid with glove"
    // returns as "kid\nwith\nglove".
    Random rgen = new Random();  // Random number generator
    int i = rgen.nextInt(choices.size());
    return choices.get(i).replaceAll(" ", "\n");
 }
}
