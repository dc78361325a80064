/*
 * Pairs one MO class name with the counters registered for it. Both fields are final and set once
 * in the constructor, and the counter array is kept as given, not copied.
 */
package se.elnolia.crbs.cat.pmcommon;

import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounter;

////////////////////////////////////////////////////////////
// PmCounterRegistrationItem
//
// The counters registered for one MO class
//
////////////////////////////////////////////////////////////
public class PmCounterRegistrationItem
   {
   public PmCounterRegistrationItem(String moClass, PmCounter[] counters)
      {
      moClassName = moClass;
      pmCounters  = counters;
      }

   // ----------------------------------
   // member data
   // ----------------------------------

   public final String moClassName;
   public final PmCounter[] pmCounters;

   }
