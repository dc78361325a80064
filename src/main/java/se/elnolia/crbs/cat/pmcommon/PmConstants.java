/*
 * Holds shared integer constants: three negative suspect markers, size limits for classes,
 * counters, multiplicity and instances, a counter width in bytes, upper bounds for collection
 * method and aggregation type, and two job timeouts.
 */
package se.elnolia.crbs.cat.pmcommon;

//////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
// Constants are defined here.
//
//////////////////////////////////////////////////////////////////////////////////////////////////////////////


////////////////////////////////////////////////////////////
// PmConstants
//
////////////////////////////////////////////////////////////
public class PmConstants
   {
   /**
    * The three suspect marks are distinct negative values, so they never equal each other or any
    * zero or positive value.
    */
   public static final int SUSPECT_MARK_MO_INSTANCE      = -1;
   public static final int SUSPECT_MARK_COUNTER_INSTANCE = -2;
   public static final int SUSPECT_MARK_COUNTER_NOT_SET  = -3;

   public static final int MAX_NO_OF_MO_CLASSES = 32;
   
   public static final int MAX_NO_OF_COUNTERS   = 1024;
   public static final int MAX_MULTIPLICITY     = 256;
   public static final int MAX_NO_OF_INSTANCES  = 8192;
   
   public static final int MAX_COUNTER_SIZE_IN_BYTES = 8;
   
   public static final int MAX_COLLECTION_METHOD     = 2;
   public static final int MAX_AGGREGATION_TYPE      = 5;

   /**
    * The fetch-frozen timeout is six times the default one, 30000 against 5000, in the same unit.
    */
   public static final int PM_DEFAULT_JOB_TIMEOUT       = 5000;
   public static final int PM_FETCH_FROZEN_JOB_TIMEOUT  = 30000;

   }
