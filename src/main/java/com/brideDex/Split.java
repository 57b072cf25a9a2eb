/*
 * Splits a string on every occurrence of a literal separator and keeps empty pieces, so "a::b"
 * split on ":" gives a, an empty piece and b, and a trailing separator leaves a trailing empty
 * piece.
 */
package com.brideDex;

import java.util.Vector;

public class Split {
public String[] splitString(String original, String separator) 
{ 
  if (original == null) {
    return null;
  }

  Vector nodes = new Vector();

  int index = original.indexOf(separator);
  while (index >= 0) {

      nodes.addElement( original.substring(0, index) );
      original = original.substring(index + separator.length());
      index = original.indexOf(separator);
  }

 // The remainder after the last match is always added, so a non-null input gives at least one
 // element: the whole input when the separator never occurs.
 nodes.addElement( original );
  String[] result = new String[ nodes.size() ];
  if ( nodes.size() > 0 ) {
    for (int loop = 0; loop < nodes.size(); loop++)
        result[loop] = (String)nodes.elementAt(loop);
  }
  return result;
}
/**
 * Counts the pieces splitString would return, using the same loop but building no array; unlike
 * splitString, there is no null check here.
 */
public int splitStringSize(String original, String separator) 
{ 
  

  Vector nodes = new Vector();
  int index = original.indexOf(separator);
  while (index >= 0) {       
      nodes.addElement( original.substring(0, index) );
      original = original.substring(index + separator.length());
      index = original.indexOf(separator);
  }
 nodes.addElement( original );
 
  return nodes.size();
}
}
