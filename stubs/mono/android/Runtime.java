package mono.android;

/**
 * Stand-in for the .NET for Android runtime's Runtime: records, in order, the managed type that each
 * registered Java class stands for.
 */
public final class Runtime
{
	public static final java.util.List<java.util.Map.Entry<Class<?>, String>> registered = new java.util.ArrayList<> ();

	public static void register (String typeName, Class<?> klass, String methods)
	{
		// methods is ignored here, unlike .NET for Android, whose Runtime.register binds them as
		// native methods.
		registered.add (java.util.Map.entry (klass, typeName));
	}
}
