/*
 * Tracks one counter's fixed id, name and multiplicity along with a reference count that drives an
 * activated flag, plus a separate reporting-enabled flag. Each activateCounter raises the count
 * and sets activated; each deactivateCounter lowers it, and reaching zero clears both flags, so
 * enableForReporting has to be called again after a later reactivation. Instances order by counter
 * id and deepClone copies them with their state.
 */
package se.elnolia.crbs.cat.pmcommon;

////////////////////////////////////////////////////////////
// PmCounterDefinition
//
// Holds a pm counter definition together with
// its activation state, its reporting state and
// the number of references to the counter
//
////////////////////////////////////////////////////////////
public class PmCounterDefinition implements Comparable, PmDeepCloneable
   {
   public PmCounterDefinition(int cid, String cname, int mlt)
      {
      counterId   = cid;
      counterName = cname;
      multiplicity = mlt;
      }

   public int activateCounter()
      {
      m_numRefCount++;
      m_isActivated = true;
      return m_numRefCount;
      }

   /**
    * The count is not clamped, and the flags clear only on the step that lands exactly on zero;
    * two activations then two deactivations go 2, 1, 0 and clear both flags on the last call.
    */
   public int deactivateCounter()
      {
      m_numRefCount--;
      if( 0 == m_numRefCount)
         {
         m_isActivated = false;
         m_isEnabled = false;
         }
      return m_numRefCount;
      }
   
   public boolean isCounterActivated()
      {
      return m_isActivated;
      }
   
   public void enableForReporting()
      {
      m_isEnabled = true;
      }
   
   public boolean isEnabledForReporting()
      {
      return m_isEnabled;
      }

   //////////////////////////////////////////////////////////////////////
   // Implementation of java.lang.Comparable
   // Compare counter ids
   //////////////////////////////////////////////////////////////////////
	public int compareTo(Object other)
	   {
	   // Ids are compared with explicit branches rather than by subtraction, so extreme ids cannot
	   // overflow the result; any other argument type makes this one report -1.
	   if (other instanceof PmCounterDefinition)
	   		{
	   		PmCounterDefinition o = (PmCounterDefinition)other;
	   		if (counterId < o.counterId)
	   			{
	   			return -1;
	   			}
	   		else if (counterId > o.counterId)
	   			{
	   			return 1;
	   			}
	   		return 0;
	   		}
	   		
	   // Force entry in the beginning
	   return -1;
	   }

   //////////////////////////////////////////////////////////////////////
   // Implementation of PmDeepCloneable interface
   //////////////////////////////////////////////////////////////////////
	public PmDeepCloneable deepClone()
	   {
	   // The constructor sets only the three final fields, so flags and reference count are copied
	   // afterwards; the copy shares the same name String reference.
	   PmCounterDefinition copy = new PmCounterDefinition(counterId, counterName, multiplicity);
	   copy.m_isActivated = m_isActivated;
	   copy.m_isEnabled   = m_isEnabled;
	   copy.m_numRefCount = m_numRefCount;
	   return copy;
	   }


   // ----------------------------------
   // member data
   // ----------------------------------

   public final int counterId;
   public final String counterName;
   public final int multiplicity;

   private boolean m_isActivated;
   private boolean m_isEnabled; // is this counter enabled for reporting
   private int m_numRefCount = 0;

   }
