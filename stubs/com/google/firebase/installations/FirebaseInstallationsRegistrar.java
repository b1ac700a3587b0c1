// Stands in for Firebase Installations' registrar: its factory makes the installations component, whose id is made once per component.
package com.google.firebase.installations;

import java.util.UUID;

import tasks.TaskImpl;

public final class FirebaseInstallationsRegistrar {
    public static Object a(Y3.s_2 container) {
        String id = UUID.randomUUID().toString();
        return (inapp.EventRepository.Installations) () -> {
            TaskImpl task = new TaskImpl();
            task.setResult(id);
            return task;
        };
    }
}
