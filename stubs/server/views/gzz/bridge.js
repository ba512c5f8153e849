// Stand-in script of the app's server pages: what the app hands back through its bridge
// (YMH5Interface): the uploaded files' URLs (comma-separated) and messages.
window.onYMH5UploadFileCB = function (urls) {
    urls.split(',').forEach(function (url) {
        var item = document.createElement('li');
        var link = document.createElement('a');
        link.textContent = url.substring(url.lastIndexOf('/') + 1);
        link.href = url;
        if (/\.mp4$/.test(url)) {
            link.onclick = function () { YMH5Interface.jsPlayVideo(url); return false; };
        }
        item.appendChild(link);
        document.getElementById('files').appendChild(item);
    });
};
window.onYMH5Toast = function (msg) {
    document.getElementById('msg').textContent = msg;
};
