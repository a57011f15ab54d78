<ul class="tapFolderTree">
