/*
 * Declares an empty subclass of java.util.Properties that adds no members.
 */
package unnamed;

import java.util.Properties;

public class HAB_HABProperties extends Properties
{
}
