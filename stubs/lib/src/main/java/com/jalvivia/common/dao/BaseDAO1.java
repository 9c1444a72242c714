package com.jalvivia.common.dao;

/** Stand-in for the maker's library com.jalvivia.common.dao: the generic operations of a DAO. */
public interface BaseDAO1<T> {

    int save(T entity);

    int update(T entity);

    T selectById(Long id);
}
