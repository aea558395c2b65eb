package mono.android;

/**
 * Stand-in for the .NET for Android runtime's IGCUserPeer: the references a Java peer keeps alive
 * for its managed side.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
