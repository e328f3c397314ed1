/*
 * Callbacks from SessionRegistry on occupancy changes and when its active count crosses zero.
 */
package registry;

public interface RegistryListener {
	void onOccupancyChanged(SessionRegistry registry);
	void onActivityChanged(SessionRegistry registry);
}
