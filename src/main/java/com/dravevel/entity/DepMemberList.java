/*
 * Pairs a duty group name with its members. Both are set once in the constructor and have no
 * setters, so the list reference never changes.
 */
package com.dravevel.entity;

import java.util.List;

/**
 * 一个值班组及其人员。
 */
public class DepMemberList {
    private String name;
    private List<Member> members;

    public DepMemberList(String name, List<Member> members) {
        this.name = name;
        this.members = members;
    }

    public String getName() {
        return name;
    }

    public List<Member> getMembers() {
        return members;
    }
}
