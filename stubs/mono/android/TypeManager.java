package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Stand-in for the .NET for Android runtime's TypeManager and its managed side: records the managed
 * type and constructor arguments each Java peer instance was activated with, and runs the peers'
 * native n_* methods (bound by natives.c beside it) on what has been handed in with override.
 * Where nothing is, a callback does what a managed override that only calls base does.
 */
public final class TypeManager
{
	public record Activation (String type, String signature, java.lang.Object[] args) {}

	/** A managed override: runs with the Java instance and the callback's arguments. */
	public interface Managed
	{
		java.lang.Object run (java.lang.Object instance, java.lang.Object[] args) throws Throwable;
	}

	private static final java.util.Map<java.lang.Object, Activation> activations = new java.util.WeakHashMap<> ();
	private static final java.util.Map<String, Managed> overrides = new java.util.HashMap<> ();

	static {
		// The JVM loads one library file in one class loader only, so each loader gets its own copy.
		try (java.io.InputStream in = TypeManager.class.getResourceAsStream ("libnatives.so")) {
			java.io.File copy = java.io.File.createTempFile ("natives", ".so");
			copy.deleteOnExit ();
			java.nio.file.Files.copy (in, copy.toPath (), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.getPath ());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException (e);
		}
	}

	/** signature names one managed type per argument, colon-separated, in argument order. */
	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		int types = signature.isEmpty () ? 0 : signature.split (":").length;
		if (types != args.length)
			throw new IllegalArgumentException (types + " types in \"" + signature + "\" for " + args.length + " arguments");
		// The first activation makes the managed peer; a superclass's constructor runs first.
		activations.putIfAbsent (instance, new Activation (typeName, signature, args));
	}

	public static Activation activation (java.lang.Object instance)
	{
		return activations.get (instance);
	}

	/** Hands in the managed side of method for instances of type and its subclasses. */
	public static void override (Class<?> type, String method, Managed body)
	{
		overrides.put (type.getName () + "." + method, body);
	}

	/** The nearest class, from the instance's own up, that declares the native n_method. */
	private static Class<?> declaring (java.lang.Object instance, String method)
	{
		for (Class<?> type = instance.getClass (); ; type = type.getSuperclass ())
			for (Method m : type.getDeclaredMethods ())
				if (m.getName ().equals ("n_" + method))
					return type;
	}

	/** The entry natives.c calls for every n_* method. */
	static java.lang.Object invoke (java.lang.Object instance, String method, java.lang.Object[] args) throws Throwable
	{
		Class<?> declaring = declaring (instance, method);
		for (Class<?> type = instance.getClass (); ; type = type.getSuperclass ()) {
			Managed body = overrides.get (type.getName () + "." + method);
			if (body != null)
				return body.run (instance, args);
			if (type == declaring)
				return base (declaring, instance, method, args);
		}
	}

	/**
	 * The Java superclass's method, called non-virtually, as a managed base call does; an interface
	 * method or abstract base does nothing and returns null.
	 */
	public static java.lang.Object base (java.lang.Object instance, String method, java.lang.Object... args) throws Throwable
	{
		return base (declaring (instance, method), instance, method, args);
	}

	private static java.lang.Object base (Class<?> declaring, java.lang.Object instance, String method, java.lang.Object[] args) throws Throwable
	{
		for (Method m : declaring.getDeclaredMethods ()) {
			if (!m.getName ().equals (method) || Modifier.isNative (m.getModifiers ()))
				continue;
			Method up;
			try {
				up = declaring.getSuperclass ().getMethod (method, m.getParameterTypes ());
			} catch (NoSuchMethodException e) {
				return null;
			}
			if (Modifier.isAbstract (up.getModifiers ()))
				return null;
			return MethodHandles.privateLookupIn (declaring, MethodHandles.lookup ())
				.findSpecial (declaring.getSuperclass (), method, MethodType.methodType (m.getReturnType (), m.getParameterTypes ()), declaring)
				.bindTo (instance).invokeWithArguments (args);
		}
		return null;
	}
}
