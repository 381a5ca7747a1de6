/*
 * Holds a short state and, each time it is set, calls one listener callback for it: 0 ready, 1
 * progress, 2 completion with null, 3 quit.
 */
package com.beltera.mcs.controller;

import com.beltera.mcs.interfaces.AppUpdateListener;

public class StateNotifier {
	private short state = -1;
	private AppUpdateListener listener;

	public StateNotifier(AppUpdateListener listener, short initState) {
		// Runs before the listener is assigned, so the initial state triggers no callback.
		setState(initState);
		this.listener = listener;
	}

	private void notifyListener() {
		try {
			if (listener == null) return;
			// Any other value, including the starting -1, calls no callback.
			switch (state) {
			case 0:
				listener.onReady();
				break;
			case 1:
				listener.onUpdateProgress();
				break;
			case 2:
				listener.onUpdateComplete(null);
				break;
			case 3:
				listener.onQuit();
				break;
			}
		} catch (ControllerState$ParseException pe) {
		}
	}

	public void setState(short newState) {
		try {
			state = newState;
			notifyListener();
		} catch (ControllerState$ParseException pe) {
		}
	}
}
