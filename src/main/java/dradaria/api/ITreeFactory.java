/*
 * Declares a factory that turns a boolean flag and one of twelve tree kinds into a li generator:
 * four autumn colours, each with a big form, plus fir, huge fir, redwood and acacia.
 */
package dradaria.api;

import unnamed.li;

public interface ITreeFactory {
	 enum TreeType
	    {
	        BROWN_AUTUMN,
	        
	        BROWN_AUTUMN_BIG,
	        
	        ORANGE_AUTUMN,
	        
	        ORANGE_AUTUMN_BIG, 
	        
	        PURPLE_AUTUMN,
	       
	        PURPLE_AUTUMN_BIG,
	       
	        YELLOW_AUTUMN,
	      
	        YELLOW_AUTUMN_BIG,
	       
	        FIR,
	      
	        FIR_HUGE,
	       
	        REDWOOD,
	     
	        ACACIA,
	       
	    }
	li makeTreeGenerator(boolean flag, TreeType tree);
}
