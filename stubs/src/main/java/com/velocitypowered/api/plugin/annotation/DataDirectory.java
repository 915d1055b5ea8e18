// Stand-in for the Velocity proxy API.
package com.velocitypowered.api.plugin.annotation;

/**
 * Not runtime-retained, unlike Velocity's.
 */
public @interface DataDirectory {
}
