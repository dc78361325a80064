/*
 * Provides eight typed wrappers over a raw ArrayList, one per element type, each forwarding add,
 * get, set, remove, toArray, clear and size to its own private list. Typed parameters give the
 * compile-time element check the raw list lacks, and get casts back to that type. Index methods
 * pass IndexOutOfBoundsException up from ArrayList for an index outside 0 to size-1. toArray hands
 * out a new array sized to the current count, so editing it leaves the list unchanged while the
 * elements stay shared.
 */
package se.elnolia.crbs.cat.pmcommon;

import java.util.ArrayList;

import se.elnolia.crbs.cat.pmpms.PmMeasuredDataI;
import se.elnolia.crbs.cat.pmpms.PmStatPredefinedScannerItem;
import se.elnolia.crbs.cat.pmproxy.signals.PmSignals;

//////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
// Array list are defined here	
// 
// These array lists are accessible by :
//
//  e.g.  PmLists.StringList names = new PmLists.StringList();
//					names.add("Alpha");
//					names.add("Beta");
//
//////////////////////////////////////////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////////
// PmLists
//
////////////////////////////////////////////////////////////
public class PmLists
    {
    ////////////////////////////////////////
   // CounterCollectList class definition
   ////////////////////////////////////////
   public static class CounterCollectList
	   {
	   /**
	    * The typed parameter is what keeps other types out of the raw list; the local copy adds no
	    * runtime check, and null is stored like any value.
	    */
	   public void add(PmSignals.PmcciCounterCollectItem value)
		   {
		   PmSignals.PmcciCounterCollectItem v = value; //Check type
		   m_list.add(v);
		   }
	
	   /**
	    * The cast cannot fail while elements enter only through add and set; an index below 0 or
	    * at or above size throws from ArrayList.
	    */
	   public PmSignals.PmcciCounterCollectItem get(int idx) throws IndexOutOfBoundsException
		   {
		   PmSignals.PmcciCounterCollectItem v = (PmSignals.PmcciCounterCollectItem)m_list.get(idx); //Check type
		   return v;
		   }
	
	   public void set(int idx, PmSignals.PmcciCounterCollectItem value) throws IndexOutOfBoundsException
		   {
		   PmSignals.PmcciCounterCollectItem v = value; //Check type
		   m_list.set(idx, v);
		   }
	
	   /**
	    * Removes by position, since an int argument selects ArrayList.remove(int), and shifts
	    * later elements down; removing 1 from [a, b, c] leaves [a, c] with c now at index 1.
	    */
	   public void remove(int idx) throws IndexOutOfBoundsException
		   {
		   m_list.remove(idx);
		   }
	
	   /**
	    * Passing an array of exactly size() makes ArrayList fill and return that same array, so
	    * the typed cast holds; an empty list yields a zero-length array, not null.
	    */
	   public PmSignals.PmcciCounterCollectItem[] toArray() 
		   {
		   return (PmSignals.PmcciCounterCollectItem[])m_list.toArray( new PmSignals.PmcciCounterCollectItem[m_list.size()] );
		   }
	   
	   public void clear()
		   {
		   m_list.clear();
		   }
	   
	   public int size()
		   {
		   return m_list.size();
		   }
	
	   
	   /**
	    * Owned by this wrapper and reached only through its methods, never handed out itself.
	    */
	   private final ArrayList m_list = new ArrayList();
	   };

	 ////////////////////////////////////////
    // InstantCounterCollectList class definition
    ////////////////////////////////////////
    public static class InstantCounterCollectList
 	   {
 	   /**
 	    * Same contract as CounterCollectList but for instant items; keeping them as separate types
 	    * stops the two kinds of list from being mixed at compile time.
 	    */
 	   public void add(PmSignals.PmcciInstantCounterCollectItem value)
 		   {
 		   PmSignals.PmcciInstantCounterCollectItem v = value; //Check type
 		   m_list.add(v);
 		   }
 	
 	   public PmSignals.PmcciInstantCounterCollectItem get(int idx) throws IndexOutOfBoundsException
 		   {
 		   PmSignals.PmcciInstantCounterCollectItem v = (PmSignals.PmcciInstantCounterCollectItem)m_list.get(idx); //Check type
 		   return v;
 		   }
 	
 	   public void set(int idx, PmSignals.PmcciInstantCounterCollectItem value) throws IndexOutOfBoundsException
 		   {
 		   PmSignals.PmcciInstantCounterCollectItem v = value; //Check type
 		   m_list.set(idx, v);
 		   }
 	
 	   public void remove(int idx) throws IndexOutOfBoundsException
 		   {
 		   m_list.remove(idx);
 		   }
 	
 	   public PmSignals.PmcciInstantCounterCollectItem[] toArray() 
 		   {
 		   return (PmSignals.PmcciInstantCounterCollectItem[])m_list.toArray( new PmSignals.PmcciInstantCounterCollectItem[m_list.size()] );
 		   }	   
 	   public void clear()
	   {
		   m_list.clear();
	   }   
	   public int size()
	   {
		   return m_list.size();
	   }
 	   
 	   private final ArrayList m_list = new ArrayList();
 	   };
 	   
   
   
   ////////////////////////////////////////
   // ActivateCountersList class definition
   ////////////////////////////////////////
   public static class ActivateCountersList
	   {
		/**
		 * Items stay in insertion order and duplicates are kept, since nothing looks for an
		 * existing entry before appending.
		 */
		public void add(PmSignals.PmcciActivateCounterItem value)
		   {
		   PmSignals.PmcciActivateCounterItem v = value; //Check type
		   m_list.add(v);
		   }

		public PmSignals.PmcciActivateCounterItem get(int idx) throws IndexOutOfBoundsException
		   {
		   PmSignals.PmcciActivateCounterItem v = (PmSignals.PmcciActivateCounterItem)m_list.get(idx); //Check type
		   return v;
		   }

		/**
		 * Replaces an existing slot only; idx equal to size throws rather than appending, so new
		 * items must go through add.
		 */
		public void set(int idx, PmSignals.PmcciActivateCounterItem value) throws IndexOutOfBoundsException
		   {
		   PmSignals.PmcciActivateCounterItem v = value; //Check type
		   m_list.set(idx, v);
		   }

		public void remove(int idx) throws IndexOutOfBoundsException
		   {
		   m_list.remove(idx);
		   }

		public PmSignals.PmcciActivateCounterItem[] toArray() 
		   {
		   return (PmSignals.PmcciActivateCounterItem[])m_list.toArray( new PmSignals.PmcciActivateCounterItem[m_list.size()] );
		   }
	   
		public void clear()
		   {
		   m_list.clear();
		   }
	   
		public int size()
		   {
		   return m_list.size();
		   }
		   
	   private final ArrayList m_list = new ArrayList();
	   };

/**
 * Stringlist class definition
 */
   public static class StringList
	   {
	   /**
	    * Null and repeated strings are stored as given.
	    */
	   public void add(String value)
		   {
		   String v = value; //Check type
		   m_list.add(v);
		   }

	   public String get(int idx) throws IndexOutOfBoundsException
		   {
		   String v = (String)m_list.get(idx); //Check type
		   return v;
		   }

	   public void set(int idx, String value) throws IndexOutOfBoundsException
		   {
		   String v = value; //Check type
		   m_list.set(idx, v);
		   }

	   public void remove(int idx) throws IndexOutOfBoundsException
		   {
		   m_list.remove(idx);
		   }

	   public String[] toArray() 
		   {
		   // Returns a fresh String array, so sorting or editing it does not reorder the list.
		   return (String[])m_list.toArray( new String[m_list.size()] );
		   }
	   
	   public void clear()
		   {
		   m_list.clear();
		   }   
	   public int size()
		   {
		   return m_list.size();
		   }
		   
	   private final ArrayList m_list = new ArrayList();
	   };

   ////////////////////////////////////////
   // MeasuredDataList class definition
   ////////////////////////////////////////
   public static class MeasuredDataList
	   {
	   /**
	    * The element type is an interface, so any implementation can be added and get returns it
	    * typed as the interface.
	    */
	   public void add(PmMeasuredDataI value)
		   {
		   PmMeasuredDataI v = value; //Check type
		   m_list.add(v);
		   }

	   public PmMeasuredDataI get(int idx) throws IndexOutOfBoundsException
		   {
		   PmMeasuredDataI v = (PmMeasuredDataI)m_list.get(idx); //Check type
		   return v;
		   }

	   public void set(int idx, PmMeasuredDataI value) throws IndexOutOfBoundsException
		   {
		   PmMeasuredDataI v = value; //Check type
		   m_list.set(idx, v);
		   }

	   public void remove(int idx) throws IndexOutOfBoundsException
		   {
		   m_list.remove(idx);
		   }

	   public PmMeasuredDataI[] toArray() 
		   {
		   return (PmMeasuredDataI[])m_list.toArray( new PmMeasuredDataI[m_list.size()] );
		   }
		   
	   public void clear()
		   {
		   m_list.clear();
		   }
	   
	   public int size()
		   {
		   return m_list.size();
		   }
	   
	   private final ArrayList m_list = new ArrayList();
	   };

   ////////////////////////////////////////
   // PmClassCounterList class definition
   ////////////////////////////////////////
   public static class PmClassCounterList
	   {
	   public void add(PmClassCounter value)
		   {
		   PmClassCounter v = value; //Check type
		   m_list.add(v);
		   }

	   public PmClassCounter get(int idx) throws IndexOutOfBoundsException
		   {
		   PmClassCounter v = (PmClassCounter)m_list.get(idx); //Check type
		   return v;
		   }

	   public void set(int idx, PmClassCounter value) throws IndexOutOfBoundsException
		   {
		   PmClassCounter v = value; //Check type
		   m_list.set(idx, v);
		   }

	   public void remove(int idx) throws IndexOutOfBoundsException
		   {
		   m_list.remove(idx);
		   }

	   public PmClassCounter[] toArray() 
		   {
		   return (PmClassCounter[])m_list.toArray( new PmClassCounter[m_list.size()] );
		   }
		   
	   /**
	    * Drops every element but keeps the same list object, so anyone holding this wrapper sees
	    * it empty afterwards.
	    */
	   public void clear()
		   {
		   m_list.clear();
		   }	
	   public int size()
		   {
		   return m_list.size();
		   }
	   private final ArrayList m_list = new ArrayList();
	   };

   ////////////////////////////////////////
   // PmCounterRegistrationItemList class definition
   ////////////////////////////////////////
   public static class PmCounterRegistrationItemList
	   {
	   /**
	    * Appends at the end; size grows by one on each call, e.g. three adds to an empty list give
	    * size 3 and indices 0 to 2.
	    */
	   public void add(PmCounterRegistrationItem value)
		   {
		   PmCounterRegistrationItem v = value; //Check type
		   m_list.add(v);
		   }

	   public PmCounterRegistrationItem get(int idx) throws IndexOutOfBoundsException
		   {
		   PmCounterRegistrationItem v = (PmCounterRegistrationItem)m_list.get(idx); //Check type
		   return v;
		   }

	   public void set(int idx, PmCounterRegistrationItem value) throws IndexOutOfBoundsException
		   {
		   PmCounterRegistrationItem v = value; //Check type
		   m_list.set(idx, v);
		   }

	   public void remove(int idx) throws IndexOutOfBoundsException
		   {
		   m_list.remove(idx);
		   }

	   public PmCounterRegistrationItem[] toArray() 
		   {
		   return (PmCounterRegistrationItem[])m_list.toArray( new PmCounterRegistrationItem[m_list.size()] );
		   }
	   
	   public void clear()
		   {
		   m_list.clear();
		   }   
	   public int size()
		   {
		   return m_list.size();
		   }		   
	   private final ArrayList m_list = new ArrayList();
	   };
	   
/**
 * PmStatPredefinedScannerItemList class definition
 */
 public static class PmStatPredefinedScannerItemList
   {
   public void add(PmStatPredefinedScannerItem value)
	   {
	   PmStatPredefinedScannerItem v = value; //Check type
	   m_list.add(v);
	   }

   public PmStatPredefinedScannerItem get(int idx) throws IndexOutOfBoundsException
	   {
	   PmStatPredefinedScannerItem v = (PmStatPredefinedScannerItem)m_list.get(idx); //Check type
	   return v;
	   }

   public void set(int idx, PmStatPredefinedScannerItem value) throws IndexOutOfBoundsException
	   {
	   PmStatPredefinedScannerItem v = value; //Check type
	   m_list.set(idx, v);
	   }

   public void remove(int idx) throws IndexOutOfBoundsException
	   {
	   m_list.remove(idx);
	   }

   /**
    * Scanner items are shared with the returned array, so changing one through the array changes
    * the item held here.
    */
   public PmStatPredefinedScannerItem[] toArray() 
	   {
	   return (PmStatPredefinedScannerItem[])m_list.toArray( new PmStatPredefinedScannerItem[m_list.size()] );
	   }
   
   public void clear()
	   {
	   m_list.clear();
	   }   
   public int size()
	   {
	   return m_list.size();
	   }	   
   private final ArrayList m_list = new ArrayList();
   };	   
	   

   }
