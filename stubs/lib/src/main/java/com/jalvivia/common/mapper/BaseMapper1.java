package com.jalvivia.common.mapper;

/** Stand-in for the maker's library com.jalvivia.common.mapper: the row operations every primary mapper provides. */
public interface BaseMapper1<T> {

    int insert(T record);

    int insertSelective(T record);

    T selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(T record);

    int updateByPrimaryKey(T record);
}
