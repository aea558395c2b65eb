package mono.android;

/**
 * Stand-in for the .NET for Android runtime's TypeManager: records the managed type and constructor
 * arguments each Java peer instance was activated with.
 */
public final class TypeManager
{
	public record Activation (String type, String signature, java.lang.Object[] args) {}

	private static final java.util.Map<java.lang.Object, Activation> activations = new java.util.WeakHashMap<> ();

	/** signature names one managed type per argument, colon-separated, in argument order. */
	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		int types = signature.isEmpty () ? 0 : signature.split (":").length;
		if (types != args.length)
			throw new IllegalArgumentException (types + " types in \"" + signature + "\" for " + args.length + " arguments");
		activations.put (instance, new Activation (typeName, signature, args));
	}

	public static Activation activation (java.lang.Object instance)
	{
		return activations.get (instance);
	}
}
