/*
 * Java peer for a managed image result type with no methods of its own; the static block links the
 * class to its managed type when the class loads, before any constructor runs.
 */
package eltenor;

public class AcquiredImage
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Empty because no Java method here forwards to managed code.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CommunicateApp.Droid.Helpers.Contracts.AcquiredImage, CommunicateApp.Droid", AcquiredImage.class, __md_methods);
	}
	
	
	public AcquiredImage ()
	{
		super ();
		if (getClass () == AcquiredImage.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.Helpers.Contracts.AcquiredImage, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}
	
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
