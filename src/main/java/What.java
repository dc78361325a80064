////////////////////////////////////////////////////////////
// What
//
////////////////////////////////////////////////////////////
public class What
   {
   ////////////////////////////////////////////////////////////
   // Entry point
   //
   // @param   args
   //             command line argument
   ////////////////////////////////////////////////////////////
   public static void main(String[] args)
      {
      // Prints two lines, each beginning with the "@(#)" marker that the Unix what utility
      // searches a binary for; the first joins a build path and three labels with single spaces,
      // the second holds an identifier and build stamp.
      System.out.println("@(#)" +
                         "/repo/catg2ci/workspace/FOX_02/pm_fwk/iwas1/pmfBl/" +
                         "cppPmApplicationBl/catPmApplicationLmU/build" + " " + 
                         "rbsCatoamPmLm" + " " + 
                         "jvm" + " " + 
                         "** NONE **" + '\n' + 
                         "@(#)CXC2010276/1 R16A04 2017-06-13 10:20:53 CEST 93d60646-c792d771-a063" + '\n');
      }
   }
