/*
 * Enum of three channel values: stereo, left and right.
 */
package com.bravevan.library.model;

public enum WiimuBoxChannel {
	wiimu_channel_stereo,
	wiimu_channel_left,
	wiimu_channel_right,
}
