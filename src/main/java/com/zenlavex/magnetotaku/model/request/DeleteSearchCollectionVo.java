/*
 * Request to delete a search favorite identified by the String collection_id given at
 * construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class DeleteSearchCollectionVo extends PublicVo {
    private String request_type = "browser2/delete_search_favorite";
    private String collection_id;

    public DeleteSearchCollectionVo(String collection_id){
        this.collection_id = collection_id;
    }
}
