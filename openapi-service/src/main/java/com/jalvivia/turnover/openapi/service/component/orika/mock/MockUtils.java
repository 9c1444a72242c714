/*
 * Builds a new User with a fixed placeholder name and address on each call.
 */
package com.jalvivia.turnover.openapi.service.component.orika.mock;

import com.jalvivia.turnover.openapi.service.component.orika.entity.User;

public class MockUtils {

    public static User mockUser() {
        User user = new User();
        user.setName("mock");
        user.setAddress("mock address");
        return user;
    }
}
