package se.elnolia.crbs.cat.pmcommon;

////////////////////////////////////////////////////////////
// PmBase
//
// Logging base of the PM classes. Each call prints one
// line with its level on standard output.
//
////////////////////////////////////////////////////////////
public class PmBase
   {
   public void enter(String text)
      {
      log("ENTER", text);
      }

   public void debug(String text)
      {
      log("DEBUG", text);
      }

   public void general(String text)
      {
      log("GENERAL", text);
      }

   public void info(String text)
      {
      log("INFO", text);
      }

   public void error(String text)
      {
      log("ERROR", text);
      }

   private void log(String level, String text)
      {
      System.out.println("[" + level + "] " + getClass().getSimpleName() + ": " + text);
      }
   }
